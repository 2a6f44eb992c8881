// Stand-in for the colour picker library's colour-selected listener (h.f.b.d.a.a_2), not served here.
package h.f.b.d.a;

public interface a_2 {
    /** Called with the colour the user picked. */
    void j(int color);
}
