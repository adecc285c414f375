package io.realm;

public interface q5_2 {
}
