// Stand-in for the video API's item: id, title, thumbnail address and view count.
package com.d.a.a;

public class a_2 {
    private final String id;
    private final String title;
    private final String thumbnail;
    private final long views;

    public a_2(String id, String title, String thumbnail, long views) {
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
        this.views = views;
    }

    public String a() { return id; }
    public String b() { return title; }
    public String c() { return thumbnail; }
    public long e() { return views; }
}
