/*
 * Lean states; each sign is multiplied into the lean distance.
 */
package github.imfuntime.siege.lean;

public enum LeanDirection {
    NONE(0),
    LEFT(1),
    RIGHT(-1);

    public final int sign;
    LeanDirection(int sign) {
        this.sign = sign;
    }
}
