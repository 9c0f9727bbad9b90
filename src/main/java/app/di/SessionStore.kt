package app.di

import app.camera.DropsListener

/**
 * The app's one record of its drops fetches, shared through AppComponent: the drop repository
 * tells it when a fetch starts and ends.
 */
interface SessionStore : DropsListener
