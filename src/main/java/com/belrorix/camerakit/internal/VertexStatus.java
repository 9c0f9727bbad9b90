package com.belrorix.camerakit.internal;

/**
 * Where a DagMachine step stands: WAITING for its dependencies, PENDING once kicked off, FINISHED
 * when its work completed.
 */
public enum VertexStatus {
  WAITING,
  PENDING,
  FINISHED
}
