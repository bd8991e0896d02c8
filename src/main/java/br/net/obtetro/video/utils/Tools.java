package br.net.obtetro.video.utils;

public class Tools {

    public static String formatCount(int count) {
        return String.valueOf(count);
    }
}
