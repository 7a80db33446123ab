package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.internal.ads.zzboj;
import com.google.gson.JsonIOException;
import com.evnetia.androidside.api.BaseResponse;
import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.api.zekiye.ConfigResponse;
import com.evnetia.androidside.ui.model.notification.NotificationUnreadResponse;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

/**
 * Single adapter for many callback interfaces. Methods that switch on kind cast target to a
 * different type per kind, so each kind must come with the target those methods expect.
 */
public final class CallbackAdapter implements uY, gu0, y5, Xw, XA, Ex, wW1, vW1, VU1, fw2, lo2, Qj2 {
   public final int kind;
   public final Object target;

   public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Always kind 17; only the event is stored, the owner argument is dropped.
    */
   public CallbackAdapter(PN2 owner, xa2 event) {
      this.kind = 17;
      this.target = event;
   }

   @Override
   public long a(long position) {
      return 0L;
   }

   @Override
   public void accept(Object value) {
      // Kinds 4, 5 and 6 have their own targets; every other kind is treated as the config case,
      // so value must be a ConfigResponse.
      switch (this.kind) {
         case 4:
            ((MessagesViewModel)this.target).loading.j(Boolean.TRUE);
            return;
         case 5: {
            NotificationUnreadResponse response = (NotificationUnreadResponse)value;
            ((NotificationsPresenter)this.target).getView().updateNotificationBadge(response.getCount());
            return;
         }
         case 6:
            ((RequestViewModel)this.target).errorEvent.k(Ra1.a);
            return;
         default: {
            ConfigResponse response = (ConfigResponse)value;
            ServerClock clock = ((AppConfigManager)this.target).serverClock;
            // Server time and the local wall-clock time of receipt are stored together as one sync
            // point.
            clock.serverTime = response.getData().getServerTime();
            clock.syncedAt = System.currentTimeMillis();
            return;
         }
      }
   }

   @Override
   public Object apply(Object value) {
      BaseResponse response = (SimpleResponse)value;
      ((CommentChildViewState)this.target).loading.k(Boolean.FALSE);
      String message = response.getMessage();
      // A null message falls back to a fixed text, so callers never get null.
      return message == null ? "Ba\u015far\u0131l\u0131" : message;
   }

   @Override
   public void b(LY1 listener) {
      listener.U2((Bundle)this.target);
   }

   @Override
   public long c(long first, long second) {
      return second;
   }

   @Override
   public long d(long first, long second) {
      return 0L;
   }

   @Override
   public long e(long first, long second) {
      // This is Long.MIN_VALUE + 1, not Long.MIN_VALUE.
      return -9223372036854775807L;
   }

   @Override
   public QF0 f(long position) {
      return (QF0)this.target;
   }

   @Override
   public long g(long first, long second) {
      return 0L;
   }

   @Override
   public boolean h() {
      return true;
   }

   @Override
   public long i() {
      return 0L;
   }

   @Override
   public long j(long position) {
      return 1L;
   }

   @Override
   public void k(Bundle params) {
      ((q5)this.target).d("clx", "_ae", params);
   }

   @Override
   public long l(long first, long second) {
      return 1L;
   }

   @Override
   public Object m() {
      // Builds an empty EnumMap for a Gson type. The first type argument must be a class:
      // EnumMap<Color, String> gives a map keyed by Color, while a raw EnumMap or a wildcard key
      // throws JsonIOException.
      Type type = (Type)this.target;
      if (type instanceof ParameterizedType) {
         type = ((ParameterizedType)type).getActualTypeArguments()[0];
         if (type instanceof Class) {
            return new EnumMap((Class)type);
         } else {
            StringBuilder message = new StringBuilder();
            message.append("Invalid EnumMap type: ");
            message.append(((Type)this.target).toString());
            throw new JsonIOException(message.toString());
         }
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Invalid EnumMap type: ");
         message.append(((Type)this.target).toString());
         throw new JsonIOException(message.toString());
      }
   }

   @Override
   public final Object then(final I31 task) {
      // Copies target into a new list, so the result does not share the source collection.
      ArrayList results = new ArrayList();
      results.addAll((Collection)this.target);
      return U31.e(results);
   }

   @Override
   public Object zza(Object database) {
      ze2.l((SQLiteDatabase)database, (jW1)this.target);
      return null;
   }

   @Override
   public void zzb(Object result) {
      switch (this.kind) {
         case 14: {
            sn2 response = (sn2)result;
            WK1 flag = lL1.r5;
            if ((Boolean)SJ1.d.c.a(flag)) {
               ((Vb2)this.target).e.f(((kn2)response.b.b).e);
               he2 tracker = ((Vb2)this.target).e;
               long value = ((kn2)response.b.b).f;
               // Only the second value is written under the tracker's lock; the call to f above
               // runs outside it.
               synchronized (tracker.h) {
                  tracker.c = value;
               }
            }
            return;
         }
         default: {
            TC1 engine = (TC1)result;
            hW1.b("Initialized webview successfully for SDKCore.");
            WK1 flag = lL1.y8;
            if ((Boolean)SJ1.d.c.a(flag)) {
               kv1 generator = (kv1)this.target;
               cm2.c(generator.n, generator.f, "sgs", new Pair<>("sgi_rn", Integer.toString(generator.F.get())));
               // Marks success; the failure path retries only while this flag is false.
               generator.E.set(true);
            }
            return;
         }
      }
   }

   @Override
   public void zza_5() {
      zzboj error = new zzboj("Cannot get Javascript Engine");
      ((tW1)this.target).c(error);
   }

   @Override
   public void zza_4(Object value) {
      switch (this.kind) {
         case 11: {
            XP1 engine = (XP1)value;
            Fc2.h("Getting a new session for JS Engine.");
            sQ1 session = engine.zzj();
            ((tW1)((nQ1)this.target).a).b(session);
            return;
         }
         default: {
            UN2 listener = (UN2)value;
            xa2 event = (xa2)this.target;
            listener.g(event);
            int code = event.a;
            return;
         }
      }
   }

   @Override
   public void zza(Throwable error) {
      Object target = this.target;
      switch (this.kind) {
         case 14: {
            WK1 flag = lL1.r5;
            if ((Boolean)SJ1.d.c.a(flag)) {
               // The whole message must match the pattern; only then is group 1 parsed as an
               // integer code.
               Matcher matcher = Vb2.h.matcher(error.getMessage());
               if (matcher.matches()) {
                  String code = matcher.group(1);
                  ((Vb2)target).e.f(Integer.parseInt(code));
               }
            }
            return;
         }
         default: {
            gV2.A.g.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
            kv1 generator = (kv1)target;
            AtomicInteger attempts;
            // The reported attempt number is read before the counter is incremented below.
            cm2.c(generator.n, generator.f, "sgf", new Pair<>("sgf_reason", error.getMessage()),
                  new Pair<>("sgi_rn", Integer.toString((attempts = generator.F).get())));
            O22 logger = hW1.a;
            WK1 flag = lL1.y8;
            SJ1 config = SJ1.d;
            if ((Boolean)config.c.a(flag) && !generator.E.get()) {
               // getAndIncrement returns the old count: with a limit of 3, failures at counts 0, 1
               // and 2 retry, and the fourth does not.
               int attempt = attempts.getAndIncrement();
               XK1 maxAttempts = lL1.z8;
               // retry the webview initialization until the configured limit is reached
               if (attempt < ((Integer)config.c.a(maxAttempts)).intValue()) {
                  generator.Z3();
               }
            }
            return;
         }
      }
   }
}
