/*
 * Holder for a period id, a timeline and an int index, all fixed at construction.
 */
package app.lens2;

public final class Tuple3 {

    public final PeriodId request;
    public final Timeline response;
    public final int index;

    public Tuple3(PeriodId request, Timeline response, int index) {
        this.request = request;
        this.response = response;
        this.index = index;
    }
}
