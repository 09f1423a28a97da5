package t8;

import firebase.AppHandle;

/** Stand-in for FirebaseApp under its short name (firebase.AppHandle stands in for it). */
public class d_2 extends AppHandle {
}
