/*
 * Interface that adds nothing to ResultSource; implementers only fulfil ResultSource.
 */
package app.lens2;

public interface ViewModelSource extends ResultSource {

}
