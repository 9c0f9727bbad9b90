package com.belrorix.camerakit.internal;

// Missing from the first commit; ParserConfig (the Gson builder's settings) starts its
// numberStrategy at DEFAULT. Gson's LongSerializationPolicy by its place among the builder's
// settings (after the excluder, before the field naming policy) and its DEFAULT constant:
// longs written as JSON numbers.
public enum NumberStrategy {
    DEFAULT
}
