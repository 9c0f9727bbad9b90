// Stand-in for the Firebase entry object of firebase-common-ktx, which no registry here serves.
package com.google.firebase.ktx

object Firebase
