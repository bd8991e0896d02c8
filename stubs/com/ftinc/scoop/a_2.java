package com.ftinc.scoop;

// Stand-in for a Scoop flavour: a theme style under a name.
public class a_2 {
    public final String name;
    public final int style;

    a_2(String name, int style) { this.name = name; this.style = style; }
}
