package app.lens2;

import com.belrorix.camerakit.internal.DailySessionBucket;
import java.util.Objects;

public final class CameraKitDailyEvent extends
        GeneratedMessageLite<CameraKitDailyEvent, Builder> {
  public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
  public static final int DAILY_SESSION_BUCKET_FIELD_NUMBER = 2;
  public static final int DAY_FIELD_NUMBER = 4;
  private static final CameraKitDailyEvent DEFAULT_INSTANCE;
  public static final int IS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 3;
  public static final int MONTH_FIELD_NUMBER = 5;
  public static final int YEAR_FIELD_NUMBER = 6;
  static {
    CameraKitDailyEvent cameraKitDailyEvent = new CameraKitDailyEvent();
    DEFAULT_INSTANCE = cameraKitDailyEvent;
    GeneratedMessageLite.registerDefaultInstance(CameraKitDailyEvent.class, cameraKitDailyEvent);
  }

  private int dailySessionBucket_;
  private CameraKitEvent cameraKitEventBase_;
  private boolean isFirstWithinMonth_;
  private long day_;
  private long month_;
  private long year_;

  public static void setMonth(CameraKitDailyEvent event, long month) {
    event.month_ = month;
  }

  public static void setDailySessionBucket(CameraKitDailyEvent event, DailySessionBucket bucket) {
    Objects.requireNonNull(event);
    event.dailySessionBucket_ = bucket.getNumber();
  }

  public static void setCameraKitEventBase(CameraKitDailyEvent event, CameraKitEvent cameraKitEventBase) {
    Objects.requireNonNull(event);
    event.cameraKitEventBase_ = cameraKitEventBase;
  }

  public static void setIsFirstWithinMonth(CameraKitDailyEvent event, boolean isFirstWithinMonth) {
    event.isFirstWithinMonth_ = isFirstWithinMonth;
  }

  public static void setYear(CameraKitDailyEvent event, long year) {
    event.year_ = year;
  }

  public static void setDay(CameraKitDailyEvent event, long day) {
    event.day_ = day;
  }

  public CameraKitEvent getCameraKitEventBase() {
    CameraKitEvent cameraKitEventBase = cameraKitEventBase_;
    return cameraKitEventBase == null ? CameraKitEvent.getDefaultInstanceView() : cameraKitEventBase;
  }

  public DailySessionBucket getDailySessionBucket() {
    DailySessionBucket bucket;
    switch (dailySessionBucket_) {
      case 0:
        bucket = DailySessionBucket.NO_SESSION_BUCKET;
        break;
      case 1:
        bucket = DailySessionBucket.ONE_SESSION;
        break;
      case 2:
        bucket = DailySessionBucket.TWO_SESSION;
        break;
      case 3:
        bucket = DailySessionBucket.THREE_SESSION;
        break;
      case 4:
        bucket = DailySessionBucket.FOUR_SESSION;
        break;
      case 5:
        bucket = DailySessionBucket.FIVE_SESSION;
        break;
      case 6:
        bucket = DailySessionBucket.SIX_SESSION;
        break;
      case 7:
        bucket = DailySessionBucket.SEVEN_SESSION;
        break;
      case 8:
        bucket = DailySessionBucket.EIGHT_SESSION;
        break;
      case 9:
        bucket = DailySessionBucket.NINE_SESSION;
        break;
      case 10:
        bucket = DailySessionBucket.TEN_OR_MORE_SESSION;
        break;
      default:
        bucket = null;
        break;
    }
    return bucket == null ? DailySessionBucket.UNRECOGNIZED : bucket;
  }

  public long getDay() {
    return day_;
  }

  public boolean isFirstWithinMonth() {
    return isFirstWithinMonth_;
  }

  public long getMonth() {
    return month_;
  }

  public long getYear() {
    return year_;
  }

  public static CameraKitDailyEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CameraKitDailyEvent defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.belrorix.camerakit.internal.MethodToInvoke method, java.lang.Object arg1, java.lang.Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          java.lang.Object[] objects = new java.lang.Object[] {
            "cameraKitEventBase_",
            "dailySessionBucket_",
            "isFirstWithinMonth_",
            "day_",
            "month_",
            "year_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0009\u0002\u000c\u0003\u0007\u0004\u0002\u0005\u0002\u0006\u0002";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new CameraKitDailyEvent();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser<CameraKitDailyEvent> parser = PARSER;
          if (parser == null) {
            synchronized (CameraKitDailyEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new MessageHolder<CameraKitDailyEvent>(
                    DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile MessageParser<CameraKitDailyEvent> PARSER;
}
