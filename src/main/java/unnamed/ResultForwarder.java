/*
 * Maps each raw result using the source's data and the host's options, then dispatches it to the
 * host as a Completed event. A null result dispatches Completed carrying null.
 */
package unnamed;

public final class ResultForwarder implements ResultCallback {
   public final ResultSource source;
   public final ResultHost target;
   public ResultForwarder(ResultSource source, ResultHost target) {
      this.source = source;
      this.target = target;
   }

   @Override
   public final void onResult(RawResult result) {
      ResultHost target = this.target;
      MappedResult mapped;
      if (result != null) {
         mapped = ResultMapper.map(result, this.source.sourceData, target.options);
      } else {
         mapped = null;
      }

      ResultHost.dispatch(target, new ResultHost.Event.Completed(mapped));
   }
}
