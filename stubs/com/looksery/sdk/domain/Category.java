package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's lens category (com.looksery.sdk is not served). */
public class Category {
    public final String name;

    public Category(String name) {
        this.name = name;
    }

    public static Category defaultCategorySelfie() { return new Category("selfie"); }
    public static Category defaultCategorySky() { return new Category("sky"); }
    public static Category getDefaultCategoryGround() { return new Category("ground"); }
}
