/*
 * Pairs each constant with an integer code, -1 for UNDEFINE; the constructor ignores its string
 * argument.
 */
package app.model;

public enum Cardinality {
    UNDEFINE("UNDEFINE", -1),
    INFINITE("Infinite", 1),
    Finite("Finite", 2);


    public Integer value;

    Cardinality(String str, Integer number) {
        this.value = number;
    }
}
