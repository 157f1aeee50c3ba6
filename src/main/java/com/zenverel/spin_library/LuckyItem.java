package com.zenverel.spin_library;

/**
 * One sector of the LuckyWheelView: its label and its fill colour.
 */
public class LuckyItem {
    public String text;
    public int color;
}
