/*
 * Runs one of three jobs chosen by the int tag, reading its untyped target, argument and owner
 * fields through casts that only hold for that tag. Tag 0 builds a report for an event name and
 * either sends it through the sink or hands it to a callback. Tag 1 has a measurement delegate
 * connect if needed and then handle an event. Any other tag sends a Bundle of default event
 * parameters with a parcel to a measurement service.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzo;

public final class BackgroundTask implements Runnable {
   /**
    * 0 selects the report job, 1 the measurement event, and every other value the
    * default-parameter job.
    */
   public final int task;
   public final Object target;
   public final Object argument;
   public final Object owner;

   /**
    * The object types passed in must match the casts in run for this task value, or run throws
    * ClassCastException.
    */
   public BackgroundTask(Object owner, AbstractSafeParcelable parcelable, Object argument, int task) {
      super();
      this.task = task;
      this.target = parcelable;
      this.argument = argument;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.task) {
         case 0:
            ReportSink sink = (ReportSink) this.target;
            ReportBuilder builder = ReportFactory.create(sink.context, 14);
            builder.begin();
            builder.setEventName(sink.resolver.resolve((String) this.argument));
            OwnerCallback callback = (OwnerCallback) this.owner;
            // With no callback, the report is built and sent at once; otherwise the callback gets
            // the unbuilt builder and then finish is called.
            if (callback == null) {
               sink.sender.send(builder.build());
            } else {
               callback.complete(builder);
               callback.finish();
            }
            break;
         case 1:
            MeasurementHelper helper = (MeasurementHelper) this.owner;
            helper.delegate.connectIfNeeded();
            helper.delegate.handleEvent((zzbf) this.target, (String) this.argument);
            break;
         default:
            zzo parcel = (zzo) this.target;
            MeasurementServiceClient client = (MeasurementServiceClient) this.owner;
            MeasurementService service = client.service;
            // With no service, the parameters are logged as not sent and dropped; nothing here
            // retries.
            if (service == null) {
               client.getLogger().warnings.warn("Failed to send default event parameters to service");
               break;
            }

            try {
               Preconditions.checkNotNull(parcel);
               service.sendDefaultParameters((Bundle) this.argument, parcel);
            } catch (RemoteException e) {
               client.getLogger().warnings.warn(e, "Failed to send default event parameters to service");
            }
      }
   }

   /**
    * This constructor always sets tag 0, the report job.
    */
   public BackgroundTask(ReportSink sink, String eventName, OwnerCallback callback) {
      this.task = 0;
      this.target = sink;
      this.argument = eventName;
      this.owner = callback;
   }
}
