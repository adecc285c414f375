package io.realm;

public interface o1_2 {
}
