// Stand-in for the consent SDK's consent form and its dismissed listener.
package J1;

public interface b_2 {
    interface a_2 {
        void a(e_2 formError);
    }
}
