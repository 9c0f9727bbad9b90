package ui;

/** Something that can be switched on and off (EnabledToggle2). */
public interface Toggleable {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
