/*
 * Declares no members, so implementing it adds only this type.
 */
package app.lens2;

public interface SchedulerHook {

}
