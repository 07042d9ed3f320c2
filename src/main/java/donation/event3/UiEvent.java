package donation.event3;

/**
 * The clicks of the donation-success screen that its content hands to the effect mapper; each one
 * is a stateless singleton.
 */
public interface UiEvent {
}
