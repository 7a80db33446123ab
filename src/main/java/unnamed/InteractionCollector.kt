/*
 * Routes each interaction to the ripple instance. A press adds a ripple, and a release or cancel
 * removes the ripple of its originating press. Any other state goes to the interaction handler
 * along with the scope.
 */
package unnamed

class InteractionCollector(val instance: RippleInstance, val scope: CoroutineScope2) : FlowCollector<InteractionState> {
    override suspend fun emit(interactionState: InteractionState) {
        if (interactionState is Interaction.Press) {
            instance.addRipple(interactionState)
        } else if (interactionState is Interaction.Release) {
            instance.removeRipple(interactionState.press)
        } else if (interactionState is Interaction.Cancel) {
            instance.removeRipple(interactionState.press)
        } else {
            instance.interactionHandler.handle(interactionState, scope)
        }
    }
}
