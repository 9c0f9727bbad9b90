package app.lens2;

import app.lens2.hp2;

public interface LensToStreamMapper extends ExtensionCallback<Lens2, hp2<LensContentInfo>> {
}
