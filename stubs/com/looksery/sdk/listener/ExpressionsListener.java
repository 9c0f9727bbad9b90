package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's expression callbacks (com.looksery.sdk is not served). */
public interface ExpressionsListener {
    void onExpression(String expressionKey);

    void onFaceCountChanged(int faceCount);
}
