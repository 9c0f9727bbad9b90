package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import com.rendania.halftime.R;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Display;
import android.view.TextureView;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.internal.CameraKitUtils;
import io.grpc.CallOptions;
import io.grpc.StatusRuntimeException;
import kotlin.collections.CollectionsKt;
import location.Session;

import screen.DisplayUtils;
import app.media.MediaProcessing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Holds one of many small callbacks. Each constructor fixes kind and stores two captured objects
 * in first and second. Every method casts those objects to the types its kind expects, without
 * checking, so an instance must only be used through the interface method that matches its kind.
 */
public final class DispatchCallback
  implements IoFunction, ObservableOnSubscribe, Subscriber {
  // selects which captured callback body this instance runs
  public final int kind;
  public final Object second;
  public final Object first;

  // Its other kinds (0-3, 5, 6, 10-14, 16-19, 21-25 and 27-29), the methods shouldLoadMore, onSubscribe,
  // reportShown and observeDisplay, their constructors and the imports only they use were moved with
  // their lines to DispatchCallbackCases.java (stays on build/excluded.txt): each needs classes found
  // nowhere in the tree or not yet building (Transform, ContentTransformer2, SwappableDisposable,
  // CameraLifecycle, ExpandedCtaUseCase, Action2, ShownResult, Model2, Request2, LensTools2, UseCase,
  // ColorSpecMapper, LensStyleSource, FilterSource2, MediaPickerTouchBinder, TaskSource, ActionRunnable ...).
  // This file keeps kinds 4, 7, 15 and 26 (back) and 6 (ArBarItemProvider's mapper; ShoppingMode is
  // internal.ShoppingMode, the configured title a getString stream mapped by Loader kind 29). Move a kind back with its constructor.
  // Kind 8 (the session's preview output) and kind 20 (GrpcLensRepository's group fetch, subscribeTo, so this
  // class is a Subscriber again) came back from PreviewOutputSource and GroupLensesSource,
  // written copies.
  // Kind 12 came back too: its LensStyleSource is SponsoredSlugUseCase and observeLens its outputsFor.
  // observeDisplay is ObservableOnSubscribe.subscribe here.
  // Kind 9 (a lens put on a lens core through the core's lens applier, for the camera use case's
  // LensApplyFunction) came back: FilterProcessor is ObservableBridge and its process
  // singleResult; q6_2 is UserDataAccess, u1_2 ApiLevel, w0_2 Visibility, MediaUri AbstractConfig3 and uri()
  // getUri(), RenderInfo.DEFAULT is EMPTY. Readings of the written Lens2, which lacks the first commit's
  // members: its restriction (a8_2) is a UserDataAccess, its content against SeqFlag.EMPTY is its uri against
  // EmptyLensEvent, and enabled (the engine's dev lens) is its DEV visibility; the unused
  // ProtoMappers.DEFAULT load (both names found nowhere) is left as a comment.
  // Kind 14 (the default display's rotation in degrees, first value at once, then each change; the
  // lenses component's OrientationSource) came back: RotationListener is DisplayChangeListener
  // kind 0, DisplayListenerRemover DispatchTask3 kind 9; DisplayUtils (written, screen/) reads RxUtilsKt's
  // getWindowDisplay and rotationToDegrees, and the handler provider is a TaskSource (MainHandlerProvider).

  /**
   * Fetches the lens group over the channel and emits its lenses. Lenses for which lensFromProto returns
   * null are left out, and an empty group emits an empty list.
   */
  @Override
  public void subscribeTo(ErrorPredicate2 event2) {
    GrpcLensRepository this_; // 參數一成員變數
    ScopedRequest stub;  // 參數二成員變數
    String TAG;

    this_ = (GrpcLensRepository) first;
    // The stub is cast to ScopedRequest, so a kind 20 instance must have been built with one.
    stub = (ScopedRequest) this.second;

    Intrinsics.checkNotNullParameter(this_, "this$0");
    Intrinsics.checkNotNullParameter(stub, "$stub");

    TAG = "GrpcLensRepository";
    Intrinsics.checkNotNullParameter(TAG, "tag");
    try {
      DurationConverter durationConverter = this_.clock;
      TimeUnit timeUnit = TimeUnit.MILLISECONDS;
      durationConverter.convertDuration(timeUnit);
      Intrinsics.stringPlus("LOOK:", "GrpcLensRepository.getGroup[" + this_.groupId + "]");

      MessageBuilder3 builder = IdMessage.newBuilder();
      String id = this_.groupId;
      builder.ensureMutable();
      IdMessage.setId((IdMessage) builder.instance, id);
      IdMessage groupId = (IdMessage) builder.build();
      LensGroup group = RpcCalls.blockingUnaryCall((RpcChannel) stub.origin, ServiceConfigUtil.getGroupMethod(),
          (CallOptions) stub.detail, groupId);

      this_.clock.convertDuration(timeUnit);
      group.getLensesList().size();

      String TAG1 = "GrpcLensRepository";
      Intrinsics.checkNotNullParameter(TAG1, "tag");
      Iterable protoLenses = group.getLensesList();
      Intrinsics.checkNotNullExpressionValue(protoLenses, "remoteLenses");

      ArrayList lenses = new ArrayList();
      Iterator iterator = protoLenses.iterator();
      while (iterator.hasNext()) {
        Reader protoLens = (Reader) iterator.next();
        Intrinsics.checkNotNullExpressionValue(protoLens, "protoLens");
        Lens2 aLens = CameraKitUtils.lensFromProto(protoLens, this_.groupId);
        if (aLens != null) {
          lenses.add(aLens);
        }
      }
      event2.onSuccess(lenses);
    } catch (StatusRuntimeException ex) {
      Intrinsics.checkNotNullParameter("GrpcLensRepository", "tag");
      event2.onSuccess(CollectionsKt.emptyList());
      event2.isRecoverable(ex);
    }
  }

  /**
   * Runs the mapping body chosen by kind (kinds 7, 15 and 26 here).
   */
  @Override
  public Object apply2(Object object) {
    switch (this.kind) {
      case 26: {
        UriRequest2 uri = (UriRequest2) this.first;
        com.belrorix.camerakit.internal.g8_2 helper = (com.belrorix.camerakit.internal.g8_2) this.second;
        BaseConfig3 action = (BaseConfig3) object;
        Intrinsics.checkNotNullParameter(uri, "$request");
        Intrinsics.checkNotNullParameter(helper, "$helper");
        Intrinsics.checkNotNullParameter(action, "it");
        LensId uriId = uri.id;
        String group = uri.uri;
        byte[] rst;
        Object object2;
        // Only UpdateKeyboardState and UpdateText are mapped. Any other Action2 throws NoWhenBranchMatchedException before
        // anything is serialized.
        if (action instanceof UpdateKeyboardState) {
          UpdateKeyboardState updateKeyboardEvent = (UpdateKeyboardState) action;
          object2 = new KeyboardState2(updateKeyboardEvent.keyboardOpen);
        } else {
          if (!(action instanceof UpdateTextEvent)) {
            throw new NoWhenBranchMatchedException();
          }
          UpdateTextEvent updateText = (UpdateTextEvent) action;
          String text = updateText.text;
          int start = updateText.start;
          int end = updateText.end;
          boolean done = updateText.done;
          boolean shouldNotify = updateText.shouldNotify;
          object2 = new JsonUpdateText(text, start, end, done, shouldNotify);
        }

        // String.getBytes() uses the platform default charset, which is UTF-8 on Android.
        rst = helper.c(object2).getBytes();
        Intrinsics.checkNotNullExpressionValue(rst, "helper.toJson(\n                                        when (it) {\n                                            is TextInputProcessor.Action.UpdateKeyboardState -> {\n                                                JsonUpdateKeyboardState(it.keyboardOpen)\n                                            }\n                                            is TextInputProcessor.Action.UpdateText -> {\n                                                JsonUpdateText(\n                                                    text = it.text,\n                                                    start = it.start,\n                                                    end = it.end,\n                                                    done = it.done,\n                                                    shouldNotify = it.shouldNotify\n                                                )\n                                            }\n                                        }\n                                    )");

        String contentType = uri.contentType;
        return new UriResponse(uriId, group, "", rst, contentType, null, 32);
      }

      case 12: {
        SponsoredSlugUseCase filterSource = (SponsoredSlugUseCase) this.first;
        ActionBase2 focusLens = (ActionBase2) this.second;
        Boolean signal = (Boolean) object;
        Intrinsics.checkNotNullParameter(filterSource, "this$0");
        Intrinsics.checkNotNullParameter(focusLens, "$filterLifecycle");
        Intrinsics.checkNotNullParameter(signal, "sponsoredLensStyleSignal");

        // A sponsored signal emits the fixed SponsoredStyle once. Otherwise the style follows the
        // captured lens id.
        if (!signal) {
          return filterSource.outputsFor(focusLens.actionId);
        }
        SponsoredStyle style = SponsoredStyle.INSTANCE;
        return new ScalarSingle<>(style);
      }

      case 15: {
        DescriptorHolder target = (DescriptorHolder) this.first;
        Lens2 obj = (Lens2) this.second;
        DescriptorHolder events = (DescriptorHolder) object;

        Intrinsics.checkNotNullParameter(target, "$status");
        Intrinsics.checkNotNullParameter(obj, "$lens");
        Intrinsics.checkNotNullParameter(events, "it");

        // A status equal to the captured one is swapped for EmptyState18, so that status never
        // reaches downstream. All other statuses pass through unchanged.
        if (Intrinsics.areEqual(events, target)) {
          events.toString();
          events = EmptyState18.INSTANCE;
          Intrinsics.checkNotNullParameter("LensDownloadStatusProvider.ignoreStatus", "tag");
        }

        return events;
      }

      case 6: {
        ArBarItemProvider itemProvider = (ArBarItemProvider) this.first;
        ServiceProvider configurationRepository = (ServiceProvider) this.second;
        com.belrorix.camerakit.internal.ShoppingMode shoppingMode = (com.belrorix.camerakit.internal.ShoppingMode) object;
        Intrinsics.checkNotNullParameter(itemProvider, "this$0");
        Intrinsics.checkNotNullParameter(configurationRepository, "$configurationRepository");
        Intrinsics.checkNotNullParameter(shoppingMode, "shoppingMode");
        // OFF takes its title from the configuration repository. Every other mode uses a fixed
        // string and icon chosen by ordinal 0 to 3, and any other ordinal throws NoWhenBranchMatchedException.
        if (shoppingMode != com.belrorix.camerakit.internal.ShoppingMode.OFF) {
          ArBarResources itemText;
          switch (shoppingMode.ordinal()) {
            case 0: {
              itemText = new ArBarResources(R.string.camera_ar_bar_item_title_create, R.drawable.ngs_arbar_create_icon);
              break;
            }
            case 1: {
              itemText = new ArBarResources(R.string.camera_ar_bar_item_title_dress_up, R.drawable.arbar_shopping_dress_up_icon);
              break;
            }
            case 2: {
              itemText = new ArBarResources(R.string.camera_ar_bar_item_title_shop, R.drawable.arbar_shopping_shop_icon);
              break;
            }
            case 3: {
              itemText = new ArBarResources(R.string.camera_ar_bar_item_title_try_on, R.drawable.arbar_shopping_try_on_icon);
              break;
            }
            default: {
              throw new NoWhenBranchMatchedException();
            }
          }

          Observable var4_4 = new ScalarSingle<>(itemText);
          return var4_4;
        }

        Observable var5_5 = com.belrorix.camerakit.internal.MediaUtils.createWith(configurationRepository, null, 1)
            .getString(com.belrorix.camerakit.internal.CameraFeature.LENS_CAROUSEL_CREATE_NAME)
            .map(new Loader(itemProvider));

        return var5_5;
      }

      case 23: {
        BaseMapper model2_ = (BaseMapper) this.first;
        BadgeVisibilityTransformer viewholder = (BadgeVisibilityTransformer) this.second;
        Boolean object_loaded = (Boolean) object;

        Intrinsics.checkNotNullParameter(model2_, "$model");
        Intrinsics.checkNotNullParameter(viewholder, "this$0");
        Intrinsics.checkNotNullParameter(object_loaded, "loaded");
        // A loaded model is re-emitted as a copy carrying the badge text. A model that is not
        // loaded is emitted once as is, through Observer2 on the view holder.
        if (object_loaded) {
          AttributedLens lens = (AttributedLens) model2_;
          CharSequence badgeText = lens.lensName;
          if (badgeText == null) {
            badgeText = null;
          } else {
            Objects.requireNonNull((FlagHolder) (CameraMarkerTwo) viewholder.target);
          }

          AttributedLens focusLens = AttributedLens.copy(lens, null, null, badgeText, null, false, 27);
          ScalarSingle single = new ScalarSingle<>(focusLens);

          return single;
        }

        ScalarSingle sources = new ScalarSingle<>(model2_);
        OutputsConsumer observ = new OutputsConsumer(viewholder);
        return new ObservableFromSource<>(sources, observ);
      }

      case 7: {
        LensSession lensSession = (LensSession) this.first;
        LensId lensentity = (LensId) this.second;
        LensStatus status = (LensStatus) object;
        Intrinsics.checkNotNullParameter(lensSession, "this$0");
        Intrinsics.checkNotNullParameter(lensentity, "$lensId");
        Intrinsics.checkNotNullParameter(status, "status");
        // Every status reaching this kind throws NoWhenBranchMatchedException once the arguments pass their checks.
        throw new NoWhenBranchMatchedException();
      }

      case 9: {
        LensCore2 lensCore_ = (LensCore2) this.first;
        Lens2 this2 = (Lens2) this.second;

        Intrinsics.checkNotNullParameter(lensCore_, "$lensCore");
        Intrinsics.checkNotNullParameter(this2, "$lensToApply");
        Intrinsics.checkNotNullParameter(object, "it");
        ObservableBridge<FilterRequest, Boolean> filterApply = lensCore_.getConfig().lensApplier();
        com.belrorix.camerakit.internal.UserDataAccess privacy = (com.belrorix.camerakit.internal.UserDataAccess) this2.restriction;
        // (ProtoMapper mapper = ProtoMappers.DEFAULT; in the first commit: an unused load, both names found nowhere.)
        Intrinsics.checkNotNullParameter(privacy, "<this>");

        com.belrorix.camerakit.internal.UserDataAccess imageAccess;
        // Mapping by ordinal ties this switch to the declaration order of a8_2. Ordinal 0 becomes
        // UNRESTRICTED, 1 becomes RESTRICTED, and any further constant throws NoWhenBranchMatchedException.
        // a8_2 (the lens's restriction) is read as UserDataAccess, the enum q6_2 maps to, so the map is one to one.
        switch (privacy.ordinal()) {
          case 0:
            imageAccess = com.belrorix.camerakit.internal.UserDataAccess.UNRESTRICTED;
            break;
          case 1:
            imageAccess = com.belrorix.camerakit.internal.UserDataAccess.RESTRICTED;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }

        // Content equal to SeqFlag.EMPTY sends the request with this flag false. The written Lens2's content
        // is its uri, and the empty one EmptyLensEvent (as LensTaskCallable's missing icon).
        boolean apply = !Intrinsics.areEqual(this2.getUri(), EmptyLensEvent.INSTANCE);
        RenderInfo view = RenderInfo.EMPTY;
        // The written Lens2 has no flag for a lens under development (the engine's dev lens): read as its DEV visibility.
        boolean enabled = this2.visibility == com.belrorix.camerakit.internal.Visibility.DEV;
        LensId lensid = this2.id;
        com.belrorix.camerakit.internal.Visibility visibility = (com.belrorix.camerakit.internal.Visibility) this2.visibility;
        Intrinsics.checkNotNullParameter(visibility, "<this>");

        com.belrorix.camerakit.internal.ApiLevel access;
        // Ordinals 0, 1 and 2 of w0_2 map to PUBLIC, PRIVATE and DEV. Any other value throws NoWhenBranchMatchedException,
        // and reordering the enum changes the mapping.
        switch (visibility.ordinal()) {
          case 0:
            access = com.belrorix.camerakit.internal.ApiLevel.PUBLIC;
            break;
          case 1:
            access = com.belrorix.camerakit.internal.ApiLevel.PRIVATE;
            break;
          case 2:
            access = com.belrorix.camerakit.internal.ApiLevel.DEV;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }

        AbstractConfig3 image__ = this2.getUri();
        return filterApply.singleResult(new FilterRequest(lensid, image__, apply, access, imageAccess, false, true,
            null, null, view, null, enabled));
      }
    }
    // The other kinds were moved with their lines to DispatchCallbackCases.java, so no other kind is built.
    throw new IllegalStateException("DispatchCallback kind " + this.kind);
  }

  /**
   * Starts a source chosen by kind (kind 4 here: the media input's pages for the selection; kind 8:
   * the session's preview output connected to a TextureView).
   * Kind 14: the default display's rotation.
   */
  @Override
  public void subscribe(ObservableEmitter emitter) {
    switch (this.kind) {
      case 4: {
        MediaProcessing.Input observered = (MediaProcessing.Input) this.first;
        MediaProcessing.Input.Request.Selection mediaRequirements = (MediaProcessing.Input.Request.Selection) this.second;
        Set<String> supported = MediaUtils.SUPPORTED_SCHEMES;
        Intrinsics.checkNotNullParameter(observered, "$this_observe");
        Intrinsics.checkNotNullParameter(mediaRequirements, "$mediaRequirements");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        Disposable disposable = FlowUtilsKt.fromCloseable(
            observered.attach(mediaRequirements, new ResultConsumer5(emitter, 0)));

        com.belrorix.camerakit.internal.DisposableHelper.set((SafeSubscriber) emitter, disposable);
        return;
      }
      case 8: {
        LensSession3 config2 = (LensSession3) this.first;
        TextureView texture = (TextureView) this.second;
        Caches.Bounded defaults = LensSession3.CACHE_POLICY;
        Intrinsics.checkNotNullParameter(config2, "$this_apply");
        Intrinsics.checkNotNullParameter(texture, "$view");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        Session.Listener value = (Session.Listener) config2.componentHolder.getValue();
        Set queue = Collections.emptySet();

        Intrinsics.checkNotNullExpressionValue(queue, "emptySet()");
        Intrinsics.checkNotNullParameter(value, "<this>");

        Disposable connectOutput = FlowUtilsKt.withTag(FlowUtilsKt.fromCloseable(
            new ConnectOutput(texture, value, queue, ImageProcessor.Output.OutputMode.PREVIEW)),
            "ImageProcessor#connectOutput");

        // The connection is handed to DisposableHelper.set before the texture is emitted. Its single onNext then
        // comes after that registration.
        SafeSubscriber subscriber = (SafeSubscriber) emitter;
        com.belrorix.camerakit.internal.DisposableHelper.set(subscriber, connectOutput);
        subscriber.onNext(texture);
        return;
      }
      case 14: {
        Context context = (Context) this.first;
        TaskSource handlerProvider = (TaskSource) this.second;
        Intrinsics.checkNotNullParameter(context, "$this_observeDefaultDisplayRotation");
        Intrinsics.checkNotNullParameter(handlerProvider, "$handlerProvider");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // "display" is the value of Context.DISPLAY_SERVICE. Any service that is not a
        // DisplayManager leaves manager null, and no display listener is registered.
        Object systemService = context.getSystemService("display");
        DisplayManager manager;
        if (systemService instanceof DisplayManager) {
          manager = (DisplayManager) systemService;
        } else {
          manager = null;
        }
        Display display = DisplayUtils.getDefaultDisplay(context);
        // The current rotation is emitted first, so subscribers get a value before any change
        // arrives. It is 0 when there is no default display.
        Integer rotation = display == null ? 0 : DisplayUtils.getRotation(display);
        SafeSubscriber subscriber = (SafeSubscriber) emitter;
        subscriber.onNext(rotation);
        DisplayChangeListener listener = new DisplayChangeListener(display, emitter);
        if (manager != null) {
          manager.registerDisplayListener(listener, (Handler) handlerProvider.get());
        }
        // The remover is built and registered even when manager is null, so it receives that null.
        DispatchTask3 remover = new DispatchTask3(manager, listener);
        com.belrorix.camerakit.internal.DisposableHelper.set(subscriber, new RunnableConsumer(remover));
        return;
      }
    }
    throw new IllegalStateException("DispatchCallback kind " + this.kind);
  }

  /**
   * Kind 14 is handled by subscribe (the default display's rotation).
   */
  public DispatchCallback(Context context, TaskSource taskSource) {
    super();
    this.kind = 14;
    this.first = context;
    this.second = taskSource;
  }

  public DispatchCallback(BaseMapper model, BadgeVisibilityTransformer viewHolder) {
    super();
    this.kind = 23;
    this.first = model;
    this.second = viewHolder;
  }

  public DispatchCallback(LensSession3 config2, TextureView textureView) {
    super();
    this.kind = 8;
    this.first = config2;
    this.second = textureView;
  }

  public DispatchCallback(GrpcLensRepository v, ScopedRequest scopedRequest) {
    super();
    this.kind = 20;
    this.first = v;
    this.second = scopedRequest;
  }

  public DispatchCallback(MediaProcessing.Input observed, MediaProcessing.Input.Request.Selection mediaRequirements) {
    super();
    this.kind = 4;
    this.first = observed;
    this.second = mediaRequirements;
  }

  public DispatchCallback(UriRequest2 v, com.belrorix.camerakit.internal.g8_2 j) {
    super();
    kind = 26;
    this.first = v;
    this.second = j;
  }

  public DispatchCallback(DescriptorHolder descriptorHolder, Lens2 lens2) {
    super();
    kind = 15;
    this.first = descriptorHolder;
    this.second = lens2;
  }

  public DispatchCallback(LensSession v, LensId idObject) {
    super();
    kind = 7;
    this.first = v;
    this.second = idObject;
  }

  public DispatchCallback(SponsoredSlugUseCase filterSource, ActionBase2 focusLens) {
    super();
    kind = 12;
    this.first = filterSource;
    this.second = focusLens;
  }

  public DispatchCallback(LensCore2 lensCore, Lens2 lens) {
    super();
    this.kind = 9;
    this.first = lensCore;
    this.second = lens;
  }

  public DispatchCallback(ArBarItemProvider v, ServiceProvider serviceProvider) {
    super();
    this.kind = 6;
    this.first = v;
    this.second = serviceProvider;
  }
}
