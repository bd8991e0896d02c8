package com.c.a;

// Stand-in for a Crashlytics kit handed to crash reporting.
public class a_2 {}
