package b9;

/** Stand-in for Firebase Auth's AuthResult under its short name: a sign-in's result (the code reads nothing of it). */
public final class d_2 {
}
