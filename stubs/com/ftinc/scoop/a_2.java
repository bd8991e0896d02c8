// Stand-in for a Scoop flavour: a theme style under a name.
package com.ftinc.scoop;

public class a_2 {
    public final String name;
    public final int style;

    a_2(String name, int style) { this.name = name; this.style = style; }
}
