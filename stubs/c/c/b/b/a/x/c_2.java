package c.c.b.b.a.x;

/** Stand-in for the ads initialisation listener: a() is told that initialisation completed. */
public interface c_2 {
    void a(b_2 status);
}
