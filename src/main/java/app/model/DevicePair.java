/*
 * Immutable pair that keeps one FirstPart and one SecondPart together in final fields.
 */
package app.model;

import parts.FirstPart;
import parts.SecondPart;

public final class DevicePair
{
    public final FirstPart first;
    public final SecondPart second;

    public DevicePair(FirstPart first, SecondPart second) {
        this.first = first;
        this.second = second;
    }
}
