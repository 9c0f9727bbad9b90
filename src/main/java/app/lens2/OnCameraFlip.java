/*
 * A camera event carrying an integer camera facing. Equality and hashing use only that value, and
 * toString prints it as OnCameraFlip(cameraFacing=N).
 */
package app.lens2;

import app.support.DnMessages;


public final class OnCameraFlip extends CameraEvent {
	public final int cameraFacing;

	public OnCameraFlip(int cameraFacing) {
		super(null);
		this.cameraFacing = cameraFacing;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof OnCameraFlip)) return false;
		OnCameraFlip other = (OnCameraFlip) o;
		return this.cameraFacing == other.cameraFacing;
	}

	@Override
	public int hashCode() {
		// The facing value is itself the hash, so events with equal facing always hash alike.
		return cameraFacing;
	}

	@Override
	public String toString() {
		return DnMessages.finish(DnMessages.builder("OnCameraFlip(cameraFacing="), cameraFacing, ')');
	}
}
