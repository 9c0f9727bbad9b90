package com.rendania.halftime.ui

import androidx.fragment.app.Fragment
import imageloading.AdapterFactory
import imageloading.FragmentAdapterFactory

/** The detail list's image preloading, with the requests tied to the detail fragment. */
class ZenriTorListMapper(fragment: Fragment) : AdapterFactory by FragmentAdapterFactory(fragment)
