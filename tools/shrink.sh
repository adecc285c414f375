#!/bin/bash
# Puts every file with a compile error on pending.txt until the build compiles (a maintenance step,
# run by hand after parts land). Usage: tools/shrink.sh [buildDir]
cd "$(dirname "$0")/.."
dir=${1:-target}
for i in $(seq 1 40); do
  mvn -B -q -o compile -DbuildDir="$PWD/$dir" > "$dir.shrink.log" 2>&1 && { echo "round $i: compiles"; exit 0; }
  grep -oE "$PWD/$dir/src/main/java/[^ :]+\.(kt|java)" "$dir.shrink.log" | sed "s|$PWD/$dir/src/main/java/||" | sort -u > "$dir.bad"
  n=$(wc -l < "$dir.bad")
  if [ "$n" = 0 ]; then echo "round $i: failed without a source error, see $dir.shrink.log"; exit 1; fi
  sort -u pending.txt "$dir.bad" | grep -v '^$' > "$dir.p" && mv "$dir.p" pending.txt
  echo "round $i: +$n -> $(wc -l < pending.txt) pending"
done
