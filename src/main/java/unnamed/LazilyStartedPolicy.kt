package unnamed

// LazilyStartedPolicy: 첫 구독자가 생기면 START를 한 번만 내보내고, 이후에는 멈추지 않음
class LazilyStartedPolicy : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        var started = false
        subscriptionCount.collect { count ->
            if (count > 0) {
                if (!started) {
                    started = true
                    emit(SharingCommand.START)
                }
            }
        }
    }

    override fun toString(): String = "SharingStarted.Lazily"
}
