package c.c.b.b.a;

/** Stand-in for the ad request and its builder a_2; they carry nothing. */
public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
