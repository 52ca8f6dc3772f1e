package parts;

/**
 * Second half of a DevicePair. No caller reads anything from it.
 */
public final class SecondPart {
}
