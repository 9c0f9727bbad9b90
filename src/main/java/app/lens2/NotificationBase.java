/*
 * Open subclass of ConfigSelectorKey adding no members.
 */
package app.lens2;

public class NotificationBase extends ConfigSelectorKey {
}
