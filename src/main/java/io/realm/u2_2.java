package io.realm;

public interface u2_2 {
}
