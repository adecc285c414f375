package io.realm;

public interface q1_2 {
}
