// Stand-in for ML Kit's com.google.mlkit.common.model.RemoteModel (ML Kit is not served here).
package com.google.mlkit.common.model;

public abstract class RemoteModel {
}
