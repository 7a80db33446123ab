package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.image.ImageDecoderException;

import com.google.ads.interactivemedia.v3.internal.zzabw;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;
import com.vanniktech.emoji.EmojiImageView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * One class serves several callback interfaces. kind selects the behaviour in apply and invoke,
 * and the other methods ignore it.
 */
public final class SwitchDispatcher
   implements EventListeners.Event,
   BitmapImageDecoder.BitmapDecoder,
   ValueMappers.Mapper,
   EmojiClicks.Listener,
   InstanceFactory,
   ContextValueExtractor,
   ViewAnimationStep,
   TrackMappers.Mapper,
   SceneTransition.ListenerNotifier {
   public final int kind;

   public SwitchDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * Adds two sizes to the size that zzw returns for value.
    */
   public static int sizeOf(int value, int first, int second) {
      return zzabw.zzw(value) + first + second;
   }

   /**
    * Appends one element read from the parcel and returns base advanced by step.
    */
   public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, ArrayList list, int base, int step) {
      list.add(creator.createFromParcel(parcel));
      return base + step;
   }

   public static String concat(Object value, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      return builder.toString();
   }

   public static String appendAndBuild(StringBuilder builder, String text, char suffix) {
      builder.append(text);
      builder.append(suffix);
      return builder.toString();
   }

   public static void fail(Object value, int first, int second, int third) {
      // throw null raises a NullPointerException, and the arguments are never read.
      throw null;
   }

   public static void linkFocus(EditText... texts) {
      // An empty array does nothing, which also avoids indexing texts[0].
      if (texts.length != 0) {
         // All fields share one listener instance.
         SharedFocusListener listener = new SharedFocusListener(texts);
         int count = texts.length;

         for(int i = 0; i < count; ++i) {
            texts[i].setOnFocusChangeListener(listener);
         }

         // Posts a delayed action on the first field.
         View first = texts[0];
         ViewTask task = new ViewTask(first, 1);
         // The action on the first field runs about 100 ms after posting.
         first.postDelayed(task, 100L);
      }

   }

   @Override
   public void onEmojiClick(EmojiImageView view, EmojiItem emoji) {
      int position = MessagesActivity.DEFAULT_POSITION;
      ParamChecks.checkParameter(view, "<anonymous parameter 0>");
      ParamChecks.checkParameter(emoji, "<anonymous parameter 1>");
   }

   @Override
   public Object apply(Object input) {
      switch (this.kind) {
         // Kind 10 maps every track group with MappingFunction(12) and collects the results.
         case 10:
            TrackGroups trackGroups = ((androidx.media3.exoplayer.source.h)input).i();
            MappingFunction mapper = new MappingFunction(12);
            return com.google.common.collect.f.H(Lists2.transform(trackGroups.items, mapper));
         // Every other kind returns the input cast, so an input of the wrong type throws
         // ClassCastException.
         default:
            return (MediaTrackInfo)input;
      }
   }

   public Bitmap decodeBitmap(int length, byte[] data) throws ImageDecoderException {
      try {
         Bitmap bitmap = ImageDecoding.decode(length, data);
         return bitmap;
      } catch (ParserException e) {
         StringBuilder message = new StringBuilder();
         message.append("Could not decode image data with BitmapFactory. (data.length = ");
         message.append(data.length);
         message.append(", input length = ");
         message.append(length);
         message.append(")");
         ImageDecoderException exception = new ImageDecoderException(message.toString(), e);
         throw exception;
      } catch (IOException e) {
         ImageDecoderException exception = new ImageDecoderException(e);
         throw exception;
      }
   }

   @Override
   public void notifyListener(SceneTransition.Listener listener, SceneTransition transition, boolean flag) {
      listener.onTransitionEvent(transition);
   }

   @Override
   public String extract(Context context) {
      // Features are checked in order, so a device that reports several gets the first match. An
      // empty string means none matched.
      int sdkInt = Build.VERSION.SDK_INT;
      return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
              : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
              : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
              : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
              : "";
   }

   @Override
   public Object create(ProviderRequest request) {
      return FirebaseSessionsRegistrar.c(request);
   }

   @Override
   public void onUpdate(ValueAnimator animator, View view) {
      // The animator must produce Float values, or the cast throws.
      float value = (Float)animator.getAnimatedValue();
      view.setTranslationY(value);
   }

   @Override
   public void invoke(Object listener) {
      switch (this.kind) {
         case 0:
            ((AnalyticsCallback)listener).onCountedEvent();
            return;
         case 1:
            ((AnalyticsCallback)listener).onSimpleEvent();
            return;
         case 2:
            ((AnalyticsCallback)listener).onFailureEvent();
            return;
         // Other kinds, such as 6, only null-check the listener through getClass().
         default:
            ((PlaybackCallback)listener).getClass();
      }
   }

   /**
    * These constructors ignore their arguments and only set kind: 0 counted, 6 playback, 1 simple,
    * 2 failure.
    */
   public SwitchDispatcher(int count, long elapsed, AnalyticsCallback.EventInfo eventInfo) {
      this.kind = 0;
   }

   public SwitchDispatcher(PlaybackCallback.EventInfo eventInfo, String value, long firstValue, long secondValue) {
      this.kind = 6;
   }

   public SwitchDispatcher(AnalyticsCallback.EventInfo eventInfo) {
      this.kind = 1;
   }

   public SwitchDispatcher(AnalyticsCallback.EventInfo eventInfo, Exception error) {
      this.kind = 2;
   }
}
