package icons;

// Missing from the first commit; needed by NotAnimated (the lens button's shown model), whose icon is
// one of these: a drawable resource (app.lens2.IconByResource) or the placeholder (app.lens2.Placeholder9).

/** The icon that the lens button shows. */
public interface Icon {
}
