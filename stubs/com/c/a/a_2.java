// Stand-in for a Crashlytics kit handed to crash reporting.
package com.c.a;

public class a_2 {}
