package unnamed;

/**
 * How a view model's request drives its loadingLiveData: VISIBLE sets it on subscribe and clears it
 * at the end, START_ONLY only sets it, END_ONLY only clears it, SILENT leaves it alone.
 */
public enum LoadingIndicator {
    VISIBLE,
    START_ONLY,
    END_ONLY,
    SILENT
}
