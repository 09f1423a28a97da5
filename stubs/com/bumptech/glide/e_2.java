package com.bumptech.glide;

/** Stand-in for Glide's Priority under its short name: the load priorities the options set. */
public enum e_2 {
    /**
     * Lacks Glide's IMMEDIATE and HIGH, so ordinals differ.
     */
    NORMAL,
    LOW
}
