package c.c.b.b.a.x;

/** Stand-in for the ads initialisation status; it carries nothing. */
public class b_2 {
}
