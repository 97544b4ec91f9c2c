#!/bin/bash
# Copies Dagger's output for the classes the first commit lacks into the sources.
R=${ROOT:-$(cd "$(dirname "$0")/../.." && pwd)}; cd ${SCRATCH:-/tmp/dg}/gen; cnt=0
for f in $(find . -name '*.java' | sed 's#^\./##'); do
  if grep -qx "src/main/java/$f" $R/target/first-commit.txt; then continue; fi
  case $f in com/checkitmobile/*|com/google/*|com/appsflyer/*|com/mixpanel/*) d=$R/stubs/src/main/java;; *) d=$R/src/main/java;; esac
  mkdir -p $d/$(dirname $f); cp $f $d/$f; cnt=$((cnt+1))
  case $d in */stubs/*) sed -i "1i // Stand-in support (Dagger-generated) for the proprietary CIM tracker stand-in beside it." $d/$f;; esac
done; echo copied $cnt
