package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's Category (com.looksery.sdk is not served). */
public class Category {
}
