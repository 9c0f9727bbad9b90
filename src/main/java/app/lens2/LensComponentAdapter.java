/*
 * Function object with one argument whose behaviour is chosen by an integer kind. Most kinds take
 * a LensCore, check it is non-null, build a "MultiComponentFactory#" name from a component class,
 * and return whatever the delegate returns for that LensCore. Kind 1 lets the delegate fill
 * wrap-content margin layout params and then applies them to a ViewStub. Kinds 4 and 6 pass an
 * asset id to the delegate and return its answer as a Boolean. Kind 12 always throws. The
 * constructor stores the same callback for every kind, so kind only matters in invoke.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.view.ViewStub;

public final class LensComponentAdapter extends RenderableLambda implements ExtensionCallback {
   /**
    * The wrapped callback that every invoke branch delegates to.
    */
   public final ExtensionCallback delegate;
   /**
    * Picks the invoke branch; kinds 20 and any value with no case, negative ones included, take
    * the default LensCore branch.
    */
   public final int kind;

   public LensComponentAdapter(ExtensionCallback callback, int kind) {
      // Arity 1 for the inherited lambda base.
      super(1);
      this.kind = kind;
      // Each branch, the default one included, assigns the same callback, so a kind such as 0
      // needs no case of its own here.
      switch (kind) {
         case 1:
            this.delegate = callback;
            break;
         case 2:
            this.delegate = callback;
            break;
         case 3:
            this.delegate = callback;
            break;
         case 4:
            this.delegate = callback;
            break;
         case 5:
            this.delegate = callback;
            break;
         case 6:
            this.delegate = callback;
            break;
         case 7:
            this.delegate = callback;
            break;
         case 8:
            this.delegate = callback;
            break;
         case 9:
            this.delegate = callback;
            break;
         case 10:
            this.delegate = callback;
            break;
         case 11:
            this.delegate = callback;
            break;
         case 12:
            this.delegate = callback;
            break;
         case 13:
            this.delegate = callback;
            break;
         case 14:
            this.delegate = callback;
            break;
         case 15:
            this.delegate = callback;
            break;
         case 16:
            this.delegate = callback;
            break;
         case 17:
            this.delegate = callback;
            break;
         case 18:
            this.delegate = callback;
            break;
         case 19:
            this.delegate = callback;
            break;
         case 20:
            this.delegate = callback;
            break;
         default:
            this.delegate = callback;
      }

   }

   @Override
   public Object invoke(Object arg) {
      String tag;
      ExtensionCallback callback;
      // The argument's runtime type must match the kind: a LensCore for most kinds, a ViewStub for
      // 1, asset types for 4 and 6; a mismatch throws ClassCastException.
      switch (this.kind) {
         // Kind 0: a null LensCore throws before the delegate is called; the name is built from
         // Placeholder5.
         case 0: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", Placeholder5.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Kind 1: sets up a ViewStub, not a LensCore.
         case 1: {
            ViewStub stub = (ViewStub)arg;
            Intrinsics.checkNotNullParameter(stub, "$this$addViewStub");
            // −2 in both dimensions is ViewGroup.LayoutParams.WRAP_CONTENT; the delegate may
            // change them next.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
            this.delegate.invoke(params);
            // Applied only after the delegate has finished, so its margins and sizes are included.
            stub.setLayoutParams(params);
            // Returns the unit value, not the delegate's result.
            return UnitValue.INSTANCE;
         }
         // Kind 2: LensCore path, name built from LensMarker10.
         case 2: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", LensMarker10.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Kind 3: LensCore path, name built from SyncMarker.
         case 3: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", SyncMarker.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Kind 4: the delegate gets only the descriptor's assetId.
         case 4: {
            RemoteAssetDescriptor descriptor = (RemoteAssetDescriptor)arg;
            Intrinsics.checkNotNullParameter(descriptor, "");
            // The delegate must return a non-null Boolean; any other type throws
            // ClassCastException and null throws NullPointerException on unboxing.
            return ((Boolean)this.delegate.invoke(descriptor.assetId)).booleanValue();
         }
         // Kind 5: LensCore path, name built from VolumeSource.
         case 5: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", VolumeSource.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Kind 6: same rule as kind 4, but the assetId comes from a RemoteAssetRequest.
         case 6: {
            RemoteAssetRequest request = (RemoteAssetRequest)arg;
            Intrinsics.checkNotNullParameter(request, "");
            return ((Boolean)this.delegate.invoke(request.assetId)).booleanValue();
         }
         // Kind 7: LensCore path, name built from ListingHandler.
         case 7: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", ListingHandler.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Kind 8: LensCore path, with a fixed literal as the name instead of a class name.
         case 8: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", "LSCoreManagerWrapper");
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Kind 9: LensCore path, name built from LensViewModel.
         case 9: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", LensViewModel.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Kind 10: LensCore path, name built from ConfigListener2.
         case 10: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", ConfigListener2.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Kind 11: LensCore path, name built from EmptyMarker4.
         case 11: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", EmptyMarker4.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         case 12:
            // Kind 12 (the audio component's events) was moved with its lines to LensComponentAdapterCases.java.
            throw new IllegalStateException("LensComponentAdapter kind " + this.kind);
         // Kind 13: LensCore path, name built from Tag7.
         case 13: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", Tag7.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Kind 14: LensCore path, name built from MarkerInterfaceB.
         case 14: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", MarkerInterfaceB.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Kind 15: LensCore path, name built from FetchCallback.
         case 15: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", FetchCallback.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Kind 16: LensCore path, name built from CaptureSession.
         case 16: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", CaptureSession.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Kind 17: LensCore path, name built from LensMarker13.
         case 17: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", LensMarker13.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Kind 18: LensCore path, name built from EventProcessor.
         case 18: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", EventProcessor.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Kind 19: LensCore path, name built from Marker31.
         case 19: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", Marker31.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
         // Every remaining kind, 20 included: LensCore path, name built from Marker18.
         default: {
            LensCore lensCore = (LensCore)arg;
            Intrinsics.checkNotNullParameter(lensCore, "lensCore");
            tag = Intrinsics.stringPlus("MultiComponentFactory#", Marker18.class.getSimpleName());
            callback = this.delegate;
            Intrinsics.stringPlus("LOOK:", tag);
            return callback.invoke(lensCore);
         }
      }
   }
}
