package com.belrorix.camerakit.internal;

// Missing from the first commit: app.lens2.ComponentWrapper holds one of these, fixed at construction.
// No member of it is called there.
public interface m3_2 {
}
