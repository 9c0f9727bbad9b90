/*
 * Shared singleton of DefaultExplorerPreviewView.a_2 built with a null argument. Use INSTANCE
 * instead of making new copies.
 */
package app.lens2;

import com.belrorix.lenses.camera.explorer.preview.DefaultExplorerPreviewView;

public final class EmptyExplorerPreview extends DefaultExplorerPreviewView.a_2 {
   public static final EmptyExplorerPreview INSTANCE = new EmptyExplorerPreview();

   public EmptyExplorerPreview() {
      super(null);
   }
}
