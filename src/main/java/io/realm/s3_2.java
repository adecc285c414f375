package io.realm;

public interface s3_2 {
}
