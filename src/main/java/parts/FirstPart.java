package parts;

/**
 * First half of a DevicePair. No caller reads anything from it.
 */
public final class FirstPart {
}
