package t0;

/** Stand-in for an unidentified library callback interface that ConnectorTask also names. */
public interface d_2 {
}
